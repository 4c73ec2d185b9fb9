/*
 * Android entry activity that relies wholly on Capacitor's BridgeActivity.
 */
package ca.daltavex.ahsmobile;

import com.getcapacitor.BridgeActivity;

/**
 * With no overrides, every BridgeActivity default applies unchanged.
 */
public class MainActivity extends BridgeActivity {}
