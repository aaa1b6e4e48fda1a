/*
 * Three upload priorities whose ordinals follow declaration order, starting with DEFAULT at 0.
 */
package Y0;

/**
 * The priority of an upload.
 */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
