package unnamed;

public final class FlatPairIterator
  extends ArrayPairIterator
{
  public final Table table;
  
  public FlatPairIterator(Table table)
  {
    this.table = table;
  }
  
  // Keys and values are stored side by side, so each step consumes two slots
  @Override
  public final Object next()
  {
    // index points at a key slot and its value is the next one; for example, index 4 reads key 4
    // and value 5, then moves to 6.
    int i = index;
    index = (i + 2);
    Object[] entries = elements;
    Object key = entries[i];
    Object value = entries[(i + 1)];
    return new MapEntry(table, key, value);
  }
}
