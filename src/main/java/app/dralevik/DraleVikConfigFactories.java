/*
 * Wraps a single AdConfigFactory in a one-element list and gives the wrapper value semantics. Two
 * wrappers are equal, hash alike and print alike exactly when their lists are equal.
 */
package app.dralevik;

import app.ads.StringBuilderFactory;
import app.ads.inline2.AdConfigFactory;
import app.ads.inline2.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DraleVikConfigFactories {
  public final List<AdConfigFactory> factories;

  public DraleVikConfigFactories(AdConfigFactory factory) {
    // listOf with one element returns an immutable list, so factories cannot grow or be replaced
    // after construction.
    List<AdConfigFactory> localList1 = CollectionsKt.listOf(factory);
    this.factories = localList1;
  }

  @Override
  public boolean equals(Object paramObject) {
    boolean bool = false;
    if (this != paramObject) {
      if ((paramObject instanceof DraleVikConfigFactories)) {
        DraleVikConfigFactories localDraleVikConfigFactories = (DraleVikConfigFactories) paramObject;
        if (Intrinsics.areEqual(this.factories, localDraleVikConfigFactories.factories)) {
          bool = true;
        }
      }
    } else {
      bool = true;
    }
    return bool;
  }

  @Override
  public int hashCode() {
    List localList = this.factories;
    // Uses the list's own hash. For one element the List contract gives 31 + factory.hashCode();
    // for example, a factory hash of 5 yields 36.
    return localList != null ? localList.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Prints as DraleVikConfigFactories(factories=[...]), with the list rendered by
    // ToStringHelper.
    return ToStringHelper.appendListAndSuffix(StringBuilderFactory.create("DraleVikConfigFactories(factories="), this.factories, ")");
  }
}
