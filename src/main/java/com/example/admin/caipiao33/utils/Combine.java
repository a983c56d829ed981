/*
 * Backtracking: current holds the picks so far, and each full pick is copied into result. result
 * keeps growing across calls, so reuse an instance only to collect more.
 */
package com.example.admin.caipiao33.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合：从列表里取 k 个元素的所有组合（不计顺序）
 */
public class Combine<T> {
    private final List<List<T>> result = new ArrayList<>();
    private final List<T> current = new ArrayList<>();

    /**
     * 把 list 中从 start 起取 k 个元素的每个组合加入结果
     */
    public void combine(int start, int k, List<T> list) {
        if (k == 0) {
            result.add(new ArrayList<>(current));
            return;
        }
        // Stops at size minus k so enough elements remain; 4 items with k 2 give 6 pairs.
        for (int i = start; i <= list.size() - k; i++) {
            current.add(list.get(i));
            combine(i + 1, k - 1, list);
            current.remove(current.size() - 1);
        }
    }

    public List<List<T>> getResult() {
        return result;
    }
}
