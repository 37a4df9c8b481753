package com.weltalio.car.sdk.display;

/**
 * Receives display state changes reported by the display HAL.
 */
public interface ICarDisplayListener {

    /**
     * Each method is called once per registered listener, in registration order, for every HAL
     * report.
     */
    void displayBrightnessChange(int panelId, int brightness);
    void displayPowerStateChange(int panelId, int state);
    void displayHeightChange(int panelId, int height);
    void displayRotationChange(int panelId, int rotate);
    void displayContentChange(int panelId, int content);
    void displayDayNightModeChange(int mode);
}
