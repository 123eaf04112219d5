/*
 * Abstract base holding an owner, a counter starting at zero and two lists created empty at
 * construction.
 */
package unnamed;

public abstract class BucketHolder {
    public int count;
    public final ContentLambda owner;
    public final ObjectArrayList firstList;
    public final ObjectArrayList secondList;

    public BucketHolder(ContentLambda owner) {
        this.owner = owner;
        this.firstList = new ObjectArrayList();
        this.secondList = new ObjectArrayList();
    }

}
