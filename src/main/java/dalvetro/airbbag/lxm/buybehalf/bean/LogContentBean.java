/*
 * Holds a list of Data entries, each a context string and a time string, read through getters
 * only. With no setters, every field keeps the value it was built with, which is null when nothing
 * filled it.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

import java.util.List;

public class LogContentBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
