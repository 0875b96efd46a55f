/*
 * Holds no fields itself. Its nested Item gives one cost line's name and fen amount through
 * getters only.
 */
package com.smart.community.owner.model;

/**
 * Prestore (advance payment) figures; Item is one cost line with its amount in fen.
 */
public class PrestoreInfo {

    public static class Item {
        private String name;
        private int amount;

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }
    }
}
