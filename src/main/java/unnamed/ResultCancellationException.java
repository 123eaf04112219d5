/*
 * A CancellationException that also carries a Job. The Job is kept in a transient field, so Java
 * serialization leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ResultCancellationException
  extends CancellationException
{
  public final transient Job result;
  
  public ResultCancellationException(String message, Job result)
  {
    super(message);
    this.result = result;
  }
}
