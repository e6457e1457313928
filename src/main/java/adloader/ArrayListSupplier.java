/*
 * Supplies a new empty ArrayList on each invoke call, as the Kotlin no-argument function that
 * AdLoader2's lazy ad list uses to create its value.
 */
package adloader;

import galroza.ACRONYCH;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 用于创建 ArrayList 的函数类
 */
public final class ArrayListSupplier extends Lambda<List<ACRONYCH>> implements Function0<List<ACRONYCH>> {
    
    public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();
    
    public ArrayListSupplier() {
        super(0);
    }
    
    @Override
    public final List<ACRONYCH> invoke() {
        return new ArrayList<>();
    }
    
}
