package britenex.ydniu.config;

/**
 * Intent extra keys shared by the screens.
 */
public class LotStr {
    /**
     * The sending and the receiving screen must both use these keys.
     */
    public static final String LOTTERY_ID = "lotteryId";
    public static final String LOTTERY_NAME = "lotteryName";
    public static final String LOTTERY_TYPE = "lotteryType";
}
