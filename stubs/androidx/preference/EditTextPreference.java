// Stand-in for AndroidX Preference's EditTextPreference: the Context and the text it holds.
package androidx.preference;

import android.content.Context;

public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public String getText() {
        return text;
    }

    /**
     * Only stores the text in this stub, unlike AndroidX, whose setText also persists the value
     * and notifies listeners of the change.
     */
    public void setText(String text) {
        this.text = text;
    }
}
