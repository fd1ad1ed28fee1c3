/*
 * Immutable holder for an ExtensionRegistryLite and a set of Kotlin metadata protobuf extensions.
 * Each extension is keyed by one kind of declaration (constructor, class, function, property, enum
 * entry, value parameter, type or type parameter) and maps it to a list of annotations. nDetail
 * instead maps a property to a single annotation argument value. The constructor only stores its
 * arguments in the fields of the same names.
 */
package pipeline.query;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

public class QueryBundle {
    /**
     * Registry kept alongside the extensions; nothing in this class reads it.
     */
    public final ExtensionRegistryLite source;
    /**
     * Each field named with Keyed maps its declaration kind to the list of ProtoBuf.Annotation
     * entries stored for that declaration.
     */
    public final GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> cKeyed;
    public final GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> bKeyed;
    public final GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> iKeyed;
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyed;
    /**
     * nKeyed, nKeyedF and nKeyedG share the key type ProtoBuf.Property, so swapping their constructor arguments
     * still compiles; keep the argument order matched to the fields.
     */
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyedF;
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyedG;
    public final GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> fKeyed;
    /**
     * Unlike the list-valued fields, nDetail yields one ProtoBuf.Annotation.Argument.Value per
     * property.
     */
    public final GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> nDetail;
    public final GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> uKeyed;
    /**
     * Keyed by ProtoBuf.Type, so its annotations belong to type uses rather than to declarations.
     */
    public final GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> qKeyed;
    /**
     * Keyed by ProtoBuf.TypeParameter, the last of the declaration kinds held here.
     */
    public final GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> sKeyed;

    public QueryBundle(
        ExtensionRegistryLite source,
        GeneratedExtension<ProtoBuf.Package, Integer> levels,
        GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> cKeyed,
        GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> bKeyed,
        GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> iKeyed,
        GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyed,
        GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyedF,
        GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> nKeyedG,
        GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> fKeyed,
        GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> nDetail,
        GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> uKeyed,
        GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> qKeyed,
        GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> sKeyed
    ) {
        this.source = source;
        this.cKeyed = cKeyed;
        this.bKeyed = bKeyed;
        this.iKeyed = iKeyed;
        this.nKeyed = nKeyed;
        this.nKeyedF = nKeyedF;
        this.nKeyedG = nKeyedG;
        this.fKeyed = fKeyed;
        this.nDetail = nDetail;
        this.uKeyed = uKeyed;
        this.qKeyed = qKeyed;
        this.sKeyed = sKeyed;
    }
}
