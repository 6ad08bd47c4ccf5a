package britenex.ydniu.http;

import java.io.IOException;

import britenex.ydniu.entity.AppCall;

public class News {
    public static AppCall getImageNews() throws IOException {
        // The path is relative to server(), like every backend call.
        return HttpUtil.get("News/GetImageNews");
    }
}
