/*
 * Holds the chart options that AAChartView serialises with Gson. Each public field becomes a JSON
 * key of the same name, and a null field is left out, so the chart page falls back to its
 * defaults: columns, no value labels, no grid lines and numbered categories.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator;

/**
 * What AAChartView draws. Each setter stores its argument and returns this, so a model can be
 * built in one chained expression. The field names are the keys the chart page reads.
 */
public class AAChartModel {
    /**
     * "column" for vertical bars, "bar" for horizontal bars.
     */
    public String chartType;
    /**
     * Whether each bar shows its value.
     */
    public Boolean dataLabelsEnabled;
    /**
     * Width of the grid lines across the value axis; 0 draws none.
     */
    public Float yAxisGridLineWidth;
    /**
     * Width of the grid lines between categories; 0 draws none.
     */
    public Float xAxisGridLineWidth;
    /**
     * Category names, in the order of each series' data.
     */
    public String[] categories;
    /**
     * The chart page reads each element's name for the legend and its data for the bar values.
     */
    public AASeriesElement[] series;

    /**
     * Values are stored without checks. The page only tests for "bar", so chartType("pie") draws
     * columns.
     */
    public AAChartModel chartType(String prop) {
        this.chartType = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        this.dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        this.yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float prop) {
        this.xAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        this.series = prop;
        return this;
    }
}
