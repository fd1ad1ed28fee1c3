/*
 * Holds three class references and a root layout id as an immutable value, with equality, hashing
 * and text all built from the four fields.
 */
package app.ads.inline;

import app.ads.StringBuilderFactory;

import eo.p_2;

public final class DraleVikInitDescriptor {

  public final Class<?> adControllerClass;

  public final Class<?> adDescriptorClass;

  public final Class<?> adHandleClass;

  public final int rootLayoutId;

  public DraleVikInitDescriptor(Class<?> adDescriptorClass, Class<?> adHandleClass,
      Class<?> adControllerClass, int rootLayoutId) {
    this.adDescriptorClass = adDescriptorClass;
    this.adHandleClass = adHandleClass;
    this.adControllerClass = adControllerClass;
    this.rootLayoutId = rootLayoutId;
  }

  /**
   * Each class field is compared with p_2.b and the layout id with !=; any difference, or an
   * object of another type, makes the two unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DraleVikInitDescriptor)) return false;
    DraleVikInitDescriptor adInitDescriptor = (DraleVikInitDescriptor) obj;
    if (!p_2.b(this.adDescriptorClass, adInitDescriptor.adDescriptorClass)) return false;
    if (!p_2.b(this.adHandleClass, adInitDescriptor.adHandleClass)) return false;
    if (!p_2.b(this.adControllerClass, adInitDescriptor.adControllerClass)) return false;
    if (rootLayoutId != adInitDescriptor.rootLayoutId) return false;
    return true;
  }

  /**
   * Folds the fields together by multiplying by 31 at each step, with a null class counting as 0.
   * For example, with all classes null and rootLayoutId 5, the result is ((0*31+0)*31+0)*31+5 = 5.
   */
  @Override
  public int hashCode() {
    int result = adDescriptorClass != null ? adDescriptorClass.hashCode() : 0;
    result = result * 31;
    result = result + (adHandleClass != null ? adHandleClass.hashCode() : 0);
    result = result * 31;
    result = result + (adControllerClass != null ? adControllerClass.hashCode() : 0);
    result = result * 31;
    result = result + rootLayoutId;
    return result;
  }

  /**
   * The class fields are appended to the builder, where null shows as null; appendPair then adds
   * the layout id and the closing parenthesis.
   */
  @Override
  public String toString() {
    // Gives text such as "DraleVikInitDescriptor(adDescriptorClass=..., rootLayoutId=5)".
    return AdStrings.appendPair(StringBuilderFactory.create("DraleVikInitDescriptor(adDescriptorClass=")
        .append(adDescriptorClass).append(", adHandleClass=").append(adHandleClass)
        .append(", adControllerClass=").append(adControllerClass).append(", rootLayoutId="), rootLayoutId, ")");
  }
}
