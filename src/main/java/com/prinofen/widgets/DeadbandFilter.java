/*
 * Tracks a window [output, output + deadband] that moves only when a value leaves it, so changes
 * inside the band leave the low and high edges unchanged.
 */
package com.prinofen.widgets;

class DeadbandFilter {
    private float deadband;
    private float output;

    DeadbandFilter(float value) {
        output = value;
    }

    void setDeadband(float min, float max, int percent) {
        setDeadband(percent*(max - min)/100);
    }

    void setDeadband(float d) {
        // Keeps the window centred. For example, output 10 with a deadband going from 0 to 4
        // becomes 8, giving a window of 8..12.
        output -= (d - deadband) /2;
        deadband = d;
    }

    float getDeadband() {
        return deadband;
    }

    float lowValue() {
        return output;
    }

    float highValue() {
        return output + deadband;
    }

    void newValue(float f) {
        if (f > output + deadband)
            output = f - deadband;
        else if (f < output)
            output = f;
    }
}
