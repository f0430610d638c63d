/*
 * Reads every static int in R's nested classes by reflection and checks each has 0x7f as its top
 * byte, never repeats, and shares one upper-16-bit range per class, with no two classes sharing a
 * range.
 */
package com.lanritra.lanritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndTypeAndAreUnique() throws Exception {
        Map<Integer, Class<?>> typeOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeId = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // getInt(null) works only for static fields.
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                if (typeId == null) {
                    // The first field fixes the class's range, e.g. 0x7f010003 >>> 16 gives
                    // 0x7f01.
                    typeId = id >>> 16;
                    assertNull(name + " takes another type's range", typeOwners.put(typeId, type));
                }
                assertEquals(name, typeId.intValue(), id >>> 16);
            }
        }
        // Exact total across all nested classes.
        assertEquals(29, ids.size());
    }
}
