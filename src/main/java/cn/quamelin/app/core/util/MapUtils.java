/*
 * Static helpers that move data between maps and plain classes. They build a label-to-field-name
 * map from ApiModelProperty annotations and fill a new object from a map by field name through
 * reflection. They also read lists, ints, doubles and strings from a loosely typed map, with
 * defaults for missing or blank values, and copy one map into another minus some keys. The methods
 * share no state, and each can be called alone.
 */
package cn.quamelin.app.core.util;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ClassUtils;
import org.apache.logging.log4j.util.Strings;

public class MapUtils {

	/**
	 * 导出Map根据PO类的注解
	 *
	 * @param cls
	 * @param excludeCols
	 * @return
	 */
	public static Map<String, String> PoClass2MapNameCode(Class cls, List<String> excludeCols) {
		Map<String, String> map = new LinkedHashMap<>();
		// getDeclaredFields covers only this class, not superclasses; the LinkedHashMap keeps
		// insertion order, and a repeated label keeps only the last field name.
		Field[] declaredFields = cls.getDeclaredFields();
		for (Field field : declaredFields) {
			final String valueName = field.getName();
			if (excludeCols !=null && excludeCols.contains(valueName) ) {
				continue;
			}
			if (field.isAnnotationPresent(ApiModelProperty.class)) {
				ApiModelProperty comment = field.getAnnotation(ApiModelProperty.class);
				map.put(comment.value(), valueName);
			}
		}
		return map;
	}
	private static Object convertValue(Object value, Class<?> targetType) {
		if (value == null) {
			return null;
		}
		// Nothing is converted, so only values already of the field type pass. A primitive field
		// is checked against its wrapper, so an Integer passes for an int and Field.set unboxes it.
		if (ClassUtils.primitiveToWrapper(targetType).isInstance(value)) {  //已经是目标类型的对象
			return value;
		}
		throw new IllegalArgumentException("Cannot convert value of type " + value.getClass() + " to type " + targetType);
	}

	public static <T> T convertMapToPoClass(Map<String, Object> map, Class<T> clazz) throws Exception {
		// Needs a no-argument constructor; a key with no matching declared field prints a stack
		// trace and is skipped, while a value of the wrong type throws and stops the fill.
		T obj = clazz.getDeclaredConstructor().newInstance();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			try {
				Field field = clazz.getDeclaredField(key);
				field.setAccessible(true);
				field.set(obj, MapUtils.convertValue(value, field.getType()));
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return obj;
	}

	/**
	 * 从map中取List，值为字符串时去掉方括号并按逗号拆分
	 *
	 * @param map
	 * @param key
	 * @return
	 */
	public static List<Object> getListByMap(Map<String, Object> map, String key) {
		if (!map.containsKey(key)) {
			return new ArrayList<Object>();
		}

		Object obj = map.get(key);

		if (obj instanceof List) {
			return (List<Object>) obj;
		}
		if (obj instanceof String) {
			// All brackets are removed before splitting, so "[a,b]" gives "a" and "b"; spaces
			// after commas stay, and the returned list is fixed-size.
			String[] items = ((String) obj).replaceAll("\\[", "").replaceAll("\\]", "").split(",");
			return Arrays.asList(items);
		}
		throw new IllegalArgumentException("Value for key " + key + " is neither a List nor a parsable String");
	}

	public static int getIntByMap(Map<String, Object> map, String key) {
		if (!map.containsKey(key)) {
			return 0;
		}

		if (map.get(key) == null || Strings.isBlank(map.get(key).toString())) {
			return 0;
		}

		try {
			return Integer.parseInt(map.get(key).toString());
		} catch (Exception ex) {
			//小数、指数或带千分位的数据
			if(ex.getMessage().indexOf("For input string")!=-1){
				double dbl = Double.parseDouble(map.get(key).toString().replaceAll(",",""));
				return Integer.parseInt(String.format("%.0f",dbl));
			}
			else{
				throw ex;

			}

		}
	}


	public static double getDblByMap(Map<String, Object> map, String key) {
		if (!map.containsKey(key)) {
			return 0D;
		}

		if (map.get(key) == null || Strings.isBlank(map.get(key).toString())) {
			return 0D;
		}

		try {
			// Commas are stripped first, so "1,234.5" reads as 1234.5; any other parse failure is
			// printed and yields 0.
			return Double.parseDouble(map.get(key).toString().replaceAll(",",""));
		} catch (Exception ex) {
			System.err.println("取"+ key +"小数出错：" +  ex.getMessage());
			return 0D;
		}
	}


	public static String getStrByMap(Map<String, Object> map, String key) {
		if (map == null || Strings.isBlank(key)) {
			return "";
		}
		if (!map.containsKey(key)) {
			return "";
		}

		if (map.get(key) == null || Strings.isBlank(map.get(key).toString())) {
			return "";
		}

		return map.get(key).toString();
	}






	/**
	 * 复制map信息，除部分字段（会从src中移除这些字段）
	 *
	 * @param src
	 * @param dest
	 * @param excludeKeys
	 */
	public static void copyMap(Map<String, Object> src, Map<String, Object> dest, String... excludeKeys) {
		if (src == null || dest == null) {
			return;
		}

		for(String excludeKey : excludeKeys) {
			if(src.containsKey(excludeKey)) {
				src.remove(excludeKey);
			}
		}

		// dest keeps its own entries except where src has the same key, which putAll overwrites.
		dest.putAll(src);
	}


}
