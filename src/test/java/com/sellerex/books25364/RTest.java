/*
 * Checks via reflection that each field of every nested class of R holds an int with top byte
 * 0x7f, a second byte shared within its class but unique across classes, and a value seen nowhere
 * else.
 */
package com.sellerex.books25364;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackagedTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        if (type == null) {
          // The first field fixes the class's type byte, e.g. 0x7f020001 gives 0x02.
          type = (id >> 16) & 0xff;
          assertTrue(kind.getSimpleName(), types.add(type));
        }
        assertEquals(field.getName(), (int) type, (id >> 16) & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
    }
  }
}
