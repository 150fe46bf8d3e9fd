/*
 * Shows how ValidateUtils turns failed checks into a ValidateException whose message is the given
 * code or a filled-in template.
 */
package cn.quamelin.app.core.util;

import cn.hutool.core.exceptions.ValidateException;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.springframework.validation.BindingResult;
import org.springframework.validation.MapBindingResult;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ValidateUtilsTest {

    @Test
    void notNullAndIsTrueThrowOnBadValues() {
        assertDoesNotThrow(() -> ValidateUtils.notNull("a", "10001"));
        assertDoesNotThrow(() -> ValidateUtils.isTrue(true, "10002"));
        assertEquals("10001", assertThrows(ValidateException.class, () -> ValidateUtils.notNull(null, "10001")).getMessage());
        // notNull treats a whitespace-only string the same as null.
        assertThrows(ValidateException.class, () -> ValidateUtils.notNull("  ", "10001"));
        assertEquals("10002", assertThrows(ValidateException.class, () -> ValidateUtils.isTrue(false, "10002")).getMessage());
        // Trailing arguments fill {} placeholders in order, so "{}不能为空" with "name" becomes
        // "name不能为空".
        assertEquals("name不能为空", assertThrows(ValidateException.class, () -> ValidateUtils.notNull(null, "{}不能为空", "name")).getMessage());
        assertEquals("age不合法", assertThrows(ValidateException.class, () -> ValidateUtils.isTrue(false, "{}不合法", "age")).getMessage());
    }

    @Test
    void checkErrorsThrowsOnlyWhenThereAreErrors() {
        // An empty MapBindingResult passes; once it holds errors, checkErrors throws with the
        // fixed code 50001 rather than any rejected error's code or message.
        BindingResult res = new MapBindingResult(new HashMap<>(), "request");
        assertDoesNotThrow(() -> ValidateUtils.checkErrors(res));
        res.reject("a", "first");
        res.reject("b", "second");
        assertEquals("50001", assertThrows(ValidateException.class, () -> ValidateUtils.checkErrors(res)).getMessage());
    }
}
