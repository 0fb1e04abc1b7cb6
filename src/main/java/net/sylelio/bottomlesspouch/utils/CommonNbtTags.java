/*
 * Maps NBT key constants to their stored strings through toString. Changing POUCH_INVENTORY's
 * string changes the key that pouch contents are saved under.
 */
package net.sylelio.bottomlesspouch.utils;

public enum CommonNbtTags {
    COLLECT_ALL_ITEMS_TAG("collectAllItems"), POUCH_INVENTORY("pouch_inventory");

    private final String value;

    CommonNbtTags(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
