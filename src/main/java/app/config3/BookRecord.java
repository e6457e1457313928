package app.config3;

/**
 * One ad report record kept by app.ads3.AdLoader2 until it is sent: the report level (flag), the
 * ad unit id and placement of the ad, the visible count, the summary and the category.
 */
public class BookRecord {
    public int flag;
    public String unitId;
    public String adUnitId;
    public int visibleTotal;
    public String content;
    public String ad_Category;
}
