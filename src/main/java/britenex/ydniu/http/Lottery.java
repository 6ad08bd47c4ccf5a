package britenex.ydniu.http;

import java.io.IOException;

import britenex.ydniu.entity.AppCall;

public class Lottery {
    public static AppCall getLots() throws IOException {
        // Paths are relative to server(), e.g. server() + "Lottery/GetLots".
        return HttpUtil.get("Lottery/GetLots");
    }

    public static AppCall getGpLotIds() throws IOException {
        return HttpUtil.get("Lottery/GetGpLotIds");
    }
}
