/*
 * Holds the three display strings of one upgrade task row: its name, its points text and its
 * action label. UpgradeAdapter hides a row's action view when the label is empty.
 */
package dalvetro.airbbag.lxm.rating;

public class UpgradeBean {

    private String taskName;
    private String taskFraction;
    /**
     * Must be non-null before binding, since UpgradeAdapter calls isEmpty on it.
     */
    private String taskImplement;

    public String getTaskImplement() {
        return taskImplement;
    }

    public void setTaskImplement(String taskImplement) {
        this.taskImplement = taskImplement;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskFraction() {
        return taskFraction;
    }

    public void setTaskFraction(String taskFraction) {
        this.taskFraction = taskFraction;
    }
}
