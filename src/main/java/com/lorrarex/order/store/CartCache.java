/*
 * Each table's cart is held only in memory, keyed by table id, and is lost when the process ends.
 */
package com.lorrarex.order.store;

import com.lorrarex.order.bean.DishItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The carts left on each table while the app runs, by table id.
 */
public class CartCache {

    /**
     * The cache stores list references, not copies, so changes a screen later makes to a saved
     * list also show up in the cache.
     */
    private final Map<Integer, List<DishItemBean>> carts = new HashMap<>();

    public List<DishItemBean> getCart(int tableId) {
        // Returns null for a table that has no saved cart.
        return carts.get(tableId);
    }

    public void saveCart(int tableId, List<DishItemBean> cart) {
        carts.put(tableId, cart);
    }

    public void removeCart(int tableId) {
        carts.remove(tableId);
    }
}
