package britenex.ydniu.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import britenex.ydniu.entity.AppCall;

public class HttpUtil {
    /** The backend's base address, from the setting ydniu.server. */
    public static String server() {
        // Uses localhost:8080 when the property is unset; tests set it to their own backend.
        return System.getProperty("ydniu.server", "http://localhost:8080/");
    }

    static AppCall get(String api) throws IOException {
        // Reads the body as UTF-8. Connection and read failures are thrown to the caller.
        try (Reader reader = new InputStreamReader(new URL(server() + api).openStream(), "UTF-8")) {
            return new Gson().fromJson(reader, AppCall.class);
        }
    }
}
