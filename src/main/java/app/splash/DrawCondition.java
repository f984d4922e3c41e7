/*
 * Single check whose true result makes PreDrawGate keep holding back drawing.
 */
package app.splash;

public interface DrawCondition {
    boolean isReady();
}
