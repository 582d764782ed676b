/*
 * Holds one chart series in public fields that chart code reads directly, filled by chained
 * setters that each assign one field and return the same object.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator;

/**
 * One data series of a chart: its name (shown in the legend) and one value per category. Each
 * setter stores its argument and returns this, so a series can be built in one chained
 * expression.
 */
public class AASeriesElement {
    public String name;
    public Object[] data;

    public AASeriesElement name(String prop) {
        this.name = prop;
        return this;
    }

    /**
     * The array reference is stored as given, so later changes to the caller's array show in this
     * series.
     */
    public AASeriesElement data(Object[] prop) {
        this.data = prop;
        return this;
    }
}
