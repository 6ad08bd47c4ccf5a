package britenex.ydniu.entity;

/**
 * What every backend call returns. Error is "" on success.
 */
public class AppCall {
    public String Error;
    public boolean UsePool;
    public String ResponseSign;
    /**
     * Its shape depends on the call; Gson fills it with maps and lists.
     */
    public Object Result;
}
