/*
 * Identifies a shader program by its vertex shader, fragment shader and name. The constructor
 * merges the uniforms, attributes, samplers and buffers of both shaders into insertion-ordered
 * sets and precomputes the hash from the name and the two shader ids. Equality compares only the
 * shaders and the name, and close does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.MapsKt;

public final class ProgramKey implements AutoCloseable {
    public final List attributeList;
    public final LinkedHashSet attributes;
    public final LinkedHashSet buffers;
    public final ShaderSource fragmentShader;
    public final int hash;
    public final String name;
    public final LinkedHashSet samplers;
    public final LinkedHashSet uniforms;
    public final ShaderSource vertexShader;

    public ProgramKey(ShaderSource vertexShader, ShaderSource fragmentShader, String name) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.name = name;
        // Each merged set is a LinkedHashSet built from both shaders' sets, so an element present
        // in both appears only once.
        this.uniforms = SetUtils.union(vertexShader.uniforms, fragmentShader.uniforms);
        LinkedHashSet union = SetUtils.union(vertexShader.attributes, fragmentShader.attributes);
        this.attributes = union;
        // Collects the type of each merged attribute into a list, in the set's iteration order.
        ArrayList types = new ArrayList(CollectionUtils.sizeOrDefault(union));
        Iterator it = union.iterator();
        while (it.hasNext()) {
            types.add(((TypedUniform) it.next()).type);
        }
        this.attributeList = ListUtils.toList(types);
        this.samplers = SetUtils.union(this.vertexShader.samplers, this.fragmentShader.samplers);
        LinkedHashSet linkedHashSet = this.uniforms;
        linkedHashSet.getClass();
        IndexedIterable indexed = new IndexedIterable(0, new TaskSupplier(4, linkedHashSet));
        int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(indexed));
        int i = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) indexedIterator;
            if (!((Iterator) indexingIterator.source).hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexingIterator.next();
            linkedHashMap.put(item.value, new UniformBinding((Uniform) item.value, item.index));
        }
        this.buffers = SetUtils.union(this.vertexShader.buffers, this.fragmentShader.buffers);
        // For example, a name hash of 100 with fragment id 2 and vertex id 3 gives 100 + 14 + 33 =
        // 147. Because equals compares whole shaders, equal shaders are expected to carry equal
        // ids.
        this.hash = this.name.hashCode() + (this.fragmentShader.id * 7) + (this.vertexShader.id * 11);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The derived sets and the cached hash play no part; only the two shaders and the name are
        // compared.
        return (obj instanceof ProgramKey) && ObjectUtils.areEqual(this.vertexShader, ((ProgramKey) obj).vertexShader) && ObjectUtils.areEqual(this.fragmentShader, ((ProgramKey) obj).fragmentShader) && ObjectUtils.areEqual(this.name, ((ProgramKey) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // The string lists the buffer names under "attributes", followed by the uniform names;
        // samplers are not shown.
        Iterable<VertexAttribute> iterable = this.buffers;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        for (VertexAttribute attribute : iterable) {
            arrayList.add(attribute.name);
        }
        Iterable iterable2 = this.uniforms;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Uniform) it.next()).name);
        }
        return "Program(name=" + this.name + ", attributes=" + arrayList + ", uniforms=" + arrayList2 + ")";
    }
}
