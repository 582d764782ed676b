/*
 * Draws a price chart from a list of Parity entries passed in the launching Intent, and shows a
 * suggestion line built around the cityName extra. Each price is first turned by getDoubleString
 * into a whole-number or two-decimal string, then parsed back to a Double for the chart series.
 */
package dalvetro.airbbag.lxm.product.dialog;

import dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator.AAChartModel;
import dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator.AAChartView;
import dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator.AASeriesElement;
import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.Parity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class PriceComparisonV2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_comparisonv2);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置黑字
        getWindow().setStatusBarColor(getColor(R.color.white));//设置白色背景

        findViewById(R.id.iv_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceComparisonV2Activity.this.finish();
            }
        });

        // When the mList extra is missing, the whole block is skipped, so no chart is drawn and
        // the text view keeps its layout default.
        ArrayList<Parity> mList = getIntent().getParcelableArrayListExtra("mList");
        if (mList != null) {
            String[] mt_20220401Categories = new String[mList.size()];
            Double[] datas = new Double[mList.size()];
            for (int i = 0; i < mList.size(); i++) {
                mt_20220401Categories[i] = mList.get(i).getCountry();
                String doubleString = getDoubleString(mList.get(i).getPrice());
                datas[i] = Double.parseDouble(doubleString);
            }

            AAChartView aa_chartVIew = findViewById(R.id.aa_chart_view);
            String type = "column";
            // More than ten entries switch the chart to horizontal bars: 10 countries stay as
            // columns, while 11 become bars.
            if (mList.size() > 10) {
                type = "bar";
            }
            AAChartModel aa_chartModel = new AAChartModel()
                    .chartType(type)//设置图表的类型(图表的渲染类型枚举)
                    .dataLabelsEnabled(true)//是否显示柱状图上的文字
                    .yAxisGridLineWidth(0.2f)
                    .xAxisGridLineWidth(0.2f)


                    .categories(mt_20220401Categories)//设置轴线上的标示文字
                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .name("价格($)")
                                    .data(datas),

                    });
            aa_chartVIew.aa_drawChartWithChartModel(aa_chartModel);//图表视图对象调用图表模型对象,绘制最终图形


            TextView mShowTv = (TextView) findViewById(R.id.mShowTv);
            // If the cityName extra is absent, getStringExtra returns null and string
            // concatenation inserts the text null.
            mShowTv.setText(getString(R.string.suggest_from) + getIntent().getStringExtra("cityName") + getString(R.string.it_is_worth_starting));

        }
    }

    /**
     * The cast binds before the multiplication, so the test compares the whole part times 1000
     * with the price times 1000, truncated. For 12.0, both sides are 12000 and the result is 12.
     * For 12.5, the sides are 12000 and 12500, so the price goes to the formatter. For 12.0004,
     * both sides are 12000, so it also returns 12.
     */
    public String getDoubleString(double price) {
        // 整数价格不显示小数位
        if ((int) price * 1000 == (int) (price * 1000)) {
            return ((int) price) + "";
        } else {
            // Locale.ROOT fixes the decimal separator to a dot, so Double.parseDouble in onCreate
            // can read the result; the pattern always prints two decimals, turning 3.14159 into
            // 3.14.
            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            return df.format(price);
        }

    }


}
