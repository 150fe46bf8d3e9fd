/*
 * Pins down the lenient typed reads that MapUtils makes from a request-style map, along with its
 * annotation-driven name table, map-to-object filling and key-excluding copy.
 */
package cn.quamelin.app.core.util;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MapUtilsTest {

    public static class Po {
        @ApiModelProperty("名称")
        String name;
        String plain;
        @ApiModelProperty("年龄")
        int age;
    }

    @Test
    void typedReads() {
        Map<String, Object> map = new HashMap<>();
        map.put("blank", " ");
        map.put("nothing", null);
        map.put("n", "12");
        map.put("big", "1,234.6");
        map.put("bad", "abc");
        map.put("ids", "[1,2,3]");
        List<Object> list = List.of(1L, 2L);
        map.put("list", list);

        // A missing key or a blank string reads as 0; "1,234.6" accepts the grouping comma and
        // rounds half up to 1235; a non-number throws.
        assertEquals(0, MapUtils.getIntByMap(map, "missing"));
        assertEquals(0, MapUtils.getIntByMap(map, "blank"));
        assertEquals(12, MapUtils.getIntByMap(map, "n"));
        assertEquals(1235, MapUtils.getIntByMap(map, "big"));
        assertThrows(NumberFormatException.class, () -> MapUtils.getIntByMap(map, "bad"));

        // The double reader is more forgiving than the int one: an unparsable "abc" gives 0
        // instead of throwing.
        assertEquals(0D, MapUtils.getDblByMap(map, "nothing"));
        assertEquals(1234.6D, MapUtils.getDblByMap(map, "big"));
        assertEquals(0D, MapUtils.getDblByMap(map, "bad"));

        // A null map and a whitespace-only value both give the empty string.
        assertEquals("", MapUtils.getStrByMap(null, "n"));
        assertEquals("", MapUtils.getStrByMap(map, "blank"));
        assertEquals("12", MapUtils.getStrByMap(map, "n"));

        // A missing key gives an empty list, while a key present with a null value throws; a
        // bracketed string splits into string elements, and a stored List comes back as the same
        // instance.
        assertEquals(List.of(), MapUtils.getListByMap(map, "missing"));
        assertEquals(List.of("1", "2", "3"), MapUtils.getListByMap(map, "ids"));
        assertSame(list, MapUtils.getListByMap(map, "list"));
        assertThrows(IllegalArgumentException.class, () -> MapUtils.getListByMap(map, "nothing"));
    }

    @Test
    void poClass2MapNameCodeReadsAnnotatedFieldsInOrder() {
        // Keys are the @ApiModelProperty texts in field order and values are the field names; the
        // unannotated plain field is skipped, and the second argument drops fields by name.
        assertEquals(List.of("名称", "年龄"), new ArrayList<>(MapUtils.PoClass2MapNameCode(Po.class, null).keySet()));
        assertEquals(Map.of("年龄", "age"), MapUtils.PoClass2MapNameCode(Po.class, List.of("name")));
    }

    @Test
    void convertMapToPoClassFillsFields() throws Exception {
        // Unknown map keys are ignored, but values are not converted: a String for the int age
        // field throws.
        Po po = MapUtils.convertMapToPoClass(Map.of("name", "a", "age", 18, "unknown", 1), Po.class);
        assertEquals("a", po.name);
        assertEquals(18, po.age);
        assertThrows(IllegalArgumentException.class, () -> MapUtils.convertMapToPoClass(Map.of("age", "18"), Po.class));
    }

    @Test
    void copyMapLeavesOutExcludedKeys() {
        Map<String, Object> src = new HashMap<>(Map.of("a", 1, "b", 2, "c", 3));
        Map<String, Object> dest = new HashMap<>(Map.of("x", 0));
        // Src stays unchanged, and dest keeps its own entries while gaining every src key except
        // the excluded b.
        MapUtils.copyMap(src, dest, "b");
        assertEquals(Map.of("a", 1, "c", 3), src);
        assertEquals(Map.of("x", 0, "a", 1, "c", 3), dest);
    }
}
