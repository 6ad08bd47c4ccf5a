package britenex.ydniu.entity;

public class LotteryGpInSale {
    public String LotteryName;// 彩种名称
    public String IsuseName;// 期号
    /**
     * Private, so the Dao reads and writes it through getType and setType.
     */
    private String Type;// K3 或 Syx5

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
