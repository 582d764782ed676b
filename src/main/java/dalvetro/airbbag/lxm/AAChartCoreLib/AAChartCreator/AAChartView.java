/*
 * The chart model goes through Gson to JSON, which is spliced into the page text as a script
 * literal and loaded into this WebView. The page script keeps it in m and lays out the whole chart
 * in draw, which runs once at load and again on every resize.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;

/**
 * WebView that draws an AAChartModel as a column or bar chart. The model is turned into JSON and
 * handed to a small page held in CHART_PAGE, whose script draws the chart as SVG at the view's
 * size (and redraws it when that size changes): value axis with its grid, category labels, one
 * bar per series in each category, optional value labels and a legend of the series names.
 * Nothing is loaded from the network or from assets.
 */
public class AAChartView extends WebView {
    /**
     * String.replace substitutes every occurrence of the token, so it must appear in the page only
     * once, as the value assigned to m.
     */
    private static final String OPTIONS_TOKEN = "__CHART_OPTIONS__";

    /**
     * Delegates with no attributes.
     */
    public AAChartView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole chart is built by the page script, so nothing is shown without JavaScript.
        getSettings().setJavaScriptEnabled(true);
        // Together with the page's transparent body, this lets whatever lies behind the view show
        // through.
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        // The page sizes its SVG to the window and hides overflow, so there is nothing to scroll.
        // draw clears the SVG first, and it returns without drawing when the size is zero, when
        // there are no categories or data, or when the margins leave no plot area.
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Every call replaces the whole page, so new data means calling this again. The category count
     * n is the larger of the categories array and the longest series; unnamed categories are
     * numbered from 1, null values get no bar, and negative values are drawn as 0.
     */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        // Gson escapes <, >, & and ' as \\u sequences, so the JSON can sit inside the script tag.
        String options = new Gson().toJson(chartModel);
        // Bar geometry: with a plot width of 300 and 3 categories, each slot is 100, with 15 of
        // padding on each side. Two series share the remaining 70 as bars of 35, so series 1 in
        // category 0 starts at left+50 and is drawn 1px in from each side of its share.
        String page = CHART_PAGE.replace(OPTIONS_TOKEN, options);
        // Margins depend on chart type. Columns reserve a text row at the top when value labels
        // are on and rotate category names by 45 degrees when the widest one does not fit its slot
        // minus 4px. Bars give category names up to 35% of the width, with longer names cut with
        // "...".
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    /**
     * niceScale picks about five ticks of 1, 2 or 5 times a power of ten. For a maximum of 37, raw
     * is 7.4, mag is 1 and f is 7.4, so the step is 10, the top is 40 and the ticks are 0, 10, 20,
     * 30 and 40. A maximum of 0, or no data at all, gives a top of 1 with steps of 0.25.
     */
    private static final String CHART_PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8">
            <meta name="viewport" content="width=device-width,initial-scale=1,user-scalable=no">
            <style>html,body{margin:0;padding:0;width:100%;height:100%;overflow:hidden;background:transparent;font-family:sans-serif}svg{display:block}</style>
            </head><body><svg id="chart" xmlns="http://www.w3.org/2000/svg"></svg>
            <script>
            var m = __CHART_OPTIONS__;
            var COLORS = ['#186A89', '#FFB568', '#FC5858', '#3E5066', '#7CB5EC', '#90ED7D'];
            var FONT = 11;
            var svg = document.getElementById('chart');
            var ctx = document.createElement('canvas').getContext('2d');
            function el(name, attrs, text) {
              var e = document.createElementNS('http://www.w3.org/2000/svg', name);
              for (var k in attrs) e.setAttribute(k, attrs[k]);
              if (text !== undefined) e.textContent = text;
              svg.appendChild(e);
              return e;
            }
            function textWidth(s) { ctx.font = FONT + 'px sans-serif'; return ctx.measureText(s).width; }
            function fit(s, w) {
              if (textWidth(s) <= w) return s;
              while (s.length > 1 && textWidth(s + '...') > w) s = s.substring(0, s.length - 1);
              return s + '...';
            }
            function label(v) { return String(Math.round(v * 100) / 100); }
            // Axis top and tick step: about five steps of 1, 2 or 5 times a power of ten.
            function niceScale(max) {
              if (!(max > 0)) return {top: 1, step: 0.25};
              var raw = max / 5, mag = Math.pow(10, Math.floor(Math.log(raw) / Math.LN10)), f = raw / mag;
              var step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag;
              return {top: Math.ceil(max / step) * step, step: step};
            }
            function draw() {
              var W = window.innerWidth, H = window.innerHeight;
              while (svg.firstChild) svg.removeChild(svg.firstChild);
              svg.setAttribute('width', W);
              svg.setAttribute('height', H);
              var cats = m.categories || [], series = m.series || [];
              var n = cats.length, max = 0, maxDataW = 0;
              series.forEach(function (se) {
                n = Math.max(n, (se.data || []).length);
                (se.data || []).forEach(function (v) {
                  if (v > max) max = v;
                  if (v !== null && v !== undefined) maxDataW = Math.max(maxDataW, textWidth(label(v)));
                });
              });
              if (!W || !H || !n) return;
              var scale = niceScale(max);
              var horizontal = m.chartType === 'bar';
              var dataLabels = !!m.dataLabelsEnabled;
              var catGrid = m.xAxisGridLineWidth || 0, valGrid = m.yAxisGridLineWidth || 0;

              var legendH = 0, legendW = 0;
              series.forEach(function (se) { if (se.name) legendW += 26 + textWidth(se.name); });
              if (legendW) {
                legendH = FONT + 14;
                var lx = Math.max(4, (W - legendW) / 2), ly = H - legendH / 2;
                series.forEach(function (se, s) {
                  if (!se.name) return;
                  el('rect', {x: lx, y: ly - 5, width: 10, height: 10, rx: 2, fill: COLORS[s % COLORS.length]});
                  el('text', {x: lx + 14, y: ly + 4, 'font-size': FONT, fill: '#3E5066'}, se.name);
                  lx += 26 + textWidth(se.name);
                });
              }

              var names = [], maxCatW = 0, ticks = [], maxTickW = 0;
              for (var i = 0; i < n; i++) {
                names.push(cats[i] === undefined || cats[i] === null ? String(i + 1) : String(cats[i]));
                maxCatW = Math.max(maxCatW, textWidth(names[i]));
              }
              for (var t = 0; t <= Math.round(scale.top / scale.step); t++) {
                ticks.push(t * scale.step);
                maxTickW = Math.max(maxTickW, textWidth(label(t * scale.step)));
              }
              var top = dataLabels && !horizontal ? FONT + 8 : 8, right = 12, left, bottom, rotate = false;
              if (horizontal) {
                left = Math.min(maxCatW, W * 0.35) + 10;
                bottom = legendH + FONT + 10;
                if (dataLabels) right = Math.max(right, maxDataW + 8);
              } else {
                left = maxTickW + 10;
                rotate = maxCatW > (W - left - right) / n - 4;
                bottom = legendH + (rotate ? Math.min(maxCatW, H * 0.3) * 0.71 + FONT + 6 : FONT + 10);
              }
              var pw = W - left - right, ph = H - top - bottom;
              if (pw <= 0 || ph <= 0) return;
              var slot = (horizontal ? ph : pw) / n;
              // Values below 0 are drawn as 0.
              function valPos(v) {
                v = Math.max(0, v);
                return horizontal ? left + pw * v / scale.top : top + ph - ph * v / scale.top;
              }
              function catPos(i) { return (horizontal ? top : left) + i * slot; }

              ticks.forEach(function (v) {
                var p = valPos(v);
                if (horizontal) {
                  if (valGrid) el('line', {x1: p, y1: top, x2: p, y2: top + ph, stroke: '#999999', 'stroke-width': valGrid});
                  el('text', {x: p, y: top + ph + FONT + 4, 'font-size': FONT, fill: '#999999', 'text-anchor': 'middle'}, label(v));
                } else {
                  if (valGrid) el('line', {x1: left, y1: p, x2: left + pw, y2: p, stroke: '#999999', 'stroke-width': valGrid});
                  el('text', {x: left - 5, y: p + 4, 'font-size': FONT, fill: '#999999', 'text-anchor': 'end'}, label(v));
                }
              });
              if (catGrid) {
                for (var g = 0; g <= n; g++) {
                  var c = catPos(g);
                  if (horizontal) el('line', {x1: left, y1: c, x2: left + pw, y2: c, stroke: '#999999', 'stroke-width': catGrid});
                  else el('line', {x1: c, y1: top, x2: c, y2: top + ph, stroke: '#999999', 'stroke-width': catGrid});
                }
              }
              if (horizontal) el('line', {x1: left, y1: top, x2: left, y2: top + ph, stroke: '#CCD6EB', 'stroke-width': 1});
              else el('line', {x1: left, y1: top + ph, x2: left + pw, y2: top + ph, stroke: '#CCD6EB', 'stroke-width': 1});

              var pad = slot * 0.15, barW = (slot - 2 * pad) / Math.max(1, series.length);
              series.forEach(function (se, s) {
                (se.data || []).forEach(function (v, i) {
                  if (v === null || v === undefined) return;
                  var start = catPos(i) + pad + s * barW, end = valPos(v), zero = valPos(0);
                  var color = COLORS[s % COLORS.length];
                  if (horizontal) {
                    el('rect', {x: zero, y: start + 1, width: end - zero, height: Math.max(1, barW - 2), fill: color});
                    if (dataLabels) el('text', {x: end + 4, y: start + barW / 2 + 4, 'font-size': FONT, fill: '#000000'}, label(v));
                  } else {
                    el('rect', {x: start + 1, y: end, width: Math.max(1, barW - 2), height: zero - end, fill: color});
                    if (dataLabels) el('text', {x: start + barW / 2, y: end - 4, 'font-size': FONT, fill: '#000000', 'text-anchor': 'middle'}, label(v));
                  }
                });
              });

              names.forEach(function (name, i) {
                var mid = catPos(i) + slot / 2;
                if (horizontal) {
                  el('text', {x: left - 6, y: mid + 4, 'font-size': FONT, fill: '#666666', 'text-anchor': 'end'}, fit(name, left - 10));
                } else if (rotate) {
                  var y = top + ph + FONT;
                  el('text', {x: mid, y: y, 'font-size': FONT, fill: '#666666', 'text-anchor': 'end',
                    transform: 'rotate(-45 ' + mid + ' ' + y + ')'}, fit(name, H * 0.3));
                } else {
                  el('text', {x: mid, y: top + ph + FONT + 4, 'font-size': FONT, fill: '#666666', 'text-anchor': 'middle'}, name);
                }
              });
            }
            window.addEventListener('resize', draw);
            draw();
            </script></body></html>
            """;
}
