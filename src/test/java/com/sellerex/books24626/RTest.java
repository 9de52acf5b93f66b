/*
 * Reflects over each class nested in R and checks that every field value is unique, has top byte
 * 0x7f, and shares one second byte per class, distinct across classes.
 */
package com.sellerex.books24626;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndInTheirTypeRange() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String n = c.getSimpleName() + "." + f.getName();
                assertTrue(n, ids.add(id));
                assertEquals(n, 0x7f, id >>> 24);
                // The first field fixes the class's type byte; for example, 0x7f030001 gives 0x03.
                if (type < 0) type = id >> 16 & 0xff;
                assertEquals(n, type, id >> 16 & 0xff);
            }
            // A non-null previous value means two classes share a type byte.
            assertNull(c.getSimpleName(), types.put(type, c.getSimpleName()));
        }
        assertEquals(8, types.size());
    }
}
