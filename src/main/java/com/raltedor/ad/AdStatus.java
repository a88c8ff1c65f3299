package com.raltedor.ad;

/**
 * Reward video states; index() is the code the game receives.
 */
public enum AdStatus {
    LOADING(0),
    LOADED(1),
    SHOWING(2),
    SHOW_FAIL(3),
    CLOSE_END(4),
    CLOSE_BREAK(5),
    ERROR(6);

    private final int index;

    AdStatus(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }
}
