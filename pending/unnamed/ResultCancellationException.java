package unnamed;

import java.util.concurrent.CancellationException;

public final class ResultCancellationException
  extends CancellationException
{
  /**
   * Transient, so a serialized exception carries no job handle.
   */
  public final transient JobHandle result;
  
  public ResultCancellationException(String message, ResultJob result)
  {
    super(message);
    this.result = result;
  }
}
