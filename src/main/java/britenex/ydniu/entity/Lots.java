package britenex.ydniu.entity;

/**
 * One lottery's sale state; the fields match the Lots table's columns.
 */
public class Lots {
    public int Id;// 彩种编号
    public boolean IsInSale;// 是否可购买

    public int getId() {
        return Id;
    }

    public boolean isInSale() {
        return IsInSale;
    }
}
