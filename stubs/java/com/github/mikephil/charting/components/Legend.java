// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which no registry here serves.
// The stand-in chart draws no legend; only its switch is kept.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
