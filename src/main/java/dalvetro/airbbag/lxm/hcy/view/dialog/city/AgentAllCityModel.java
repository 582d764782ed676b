/*
 * The constructor works out the sort key and index letter once, from the language at that moment.
 * compareTo reads only those two, so a list sorted with it comes out grouped by letter with "#"
 * last. Objects made before a language change keep their old keys.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.hcy.util.TimeUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

/**
 * One row of the area list. The index letter and sort key come from the name the list shows: the
 * pinyin of nameCn when LanguageUtil.isChinese() is true, name otherwise.
 */
public class AgentAllCityModel implements Comparable<AgentAllCityModel> {
    private Integer id;
    private String name;
    private String nameCn;
    private int isHot;
    private String mPinYin;
    private String mLastName;

    public AgentAllCityModel(Integer id, String name, String nameCn, int isHot) {
        this.id = id;
        this.name = name;
        this.nameCn = nameCn;
        this.isHot = isHot;
        String shown = LanguageUtil.isChinese() ? nameCn : name;
        if (shown != null && !shown.isEmpty()) {
            mPinYin = LanguageUtil.isChinese() ? TimeUtils.getPinYin(shown) : shown;
            // For the name "Paris" in a non-Chinese language, mPinYin is "Paris" and mLastName
            // "P"; for "3 Rivers" the letter is "3", which becomes "#".
            mLastName = mPinYin.substring(0, 1).toUpperCase();
            // Anything that does not start with A-Z is grouped under "#".
            if (!mLastName.matches("[A-Z]")) {
                mLastName = "#";
            }
        } else {
            mPinYin = "";
            mLastName = "#";
        }
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getmLastName() {
        return mLastName;
    }

    /**
     * Letters in pinyin order first, the "#" group last.
     */
    @Override
    public int compareTo(AgentAllCityModel another) {
        if (mLastName.equals("#") && !another.getmLastName().equals("#")) {
            return 1;
        } else if (!mLastName.equals("#") && another.getmLastName().equals("#")) {
            return -1;
        } else {
            // When both are on the same side, the key decides without regard to case, so "berlin"
            // and "Berlin" compare as equal.
            return mPinYin.compareToIgnoreCase(another.mPinYin);
        }
    }
}
