package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class BaseRecylerAdapterTest {

    @Test
    public void refillWithItsOwnListKeepsTheItems() {
        List<String> items = new ArrayList<>();
        BaseRecylerAdapter<String> adapter = new BaseRecylerAdapter<String>(RuntimeEnvironment.getApplication(), items, 0) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
            }
        };
        items.addAll(Arrays.asList("a", "b"));
        adapter.addAllAndClear(items);
        assertEquals(Arrays.asList("a", "b"), items);
        assertEquals(2, adapter.getItemCount());
    }
}
