/*
 * Carries an event type string and an Intent payload between EventBus posters and subscribers,
 * which branch on the type.
 */
package dalvetro.airbbag.lxm.broadcast;

import android.content.Intent;

/**
 * An EventBus message: a type that says what happened and an Intent that carries its values.
 */
public class EventBusModel {
    /**
     * May be null when an event has no values, as KickOutDialog's outLogin event shows.
     */
    private Intent intent;
    private String type;

    public EventBusModel(Intent intent, String type) {
        this.intent = intent;
        this.type = type;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getType() {
        return type;
    }
}
