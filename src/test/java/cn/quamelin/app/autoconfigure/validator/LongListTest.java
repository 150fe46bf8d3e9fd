/*
 * Drives the default Jakarta validator over a small bean to pin down how @LongList treats bounds,
 * empty lists, null lists and null elements.
 */
package cn.quamelin.app.autoconfigure.validator;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LongListTest {

    static class Request {
        @LongList(min = 1, max = 10)
        List<Long> ids;
        @LongList(min = 1, max = 10, allowBlank = true)
        List<Long> optional;

        Request(List<Long> ids, List<Long> optional) {
            this.ids = ids;
            this.optional = optional;
        }
    }

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Expects exactly one violation and expects it on ids, so each of these cases also proves the
     * optional field raised nothing.
     */
    private void assertFailsOnIds(Request request) {
        Set<ConstraintViolation<Request>> violations = validator.validate(request);
        assertEquals(1, violations.size());
        assertEquals("ids", violations.iterator().next().getPropertyPath().toString());
    }

    @Test
    void boundsAreInclusiveAndBlankPassesOnlyWhenAllowed() {
        // 1 and 10 both pass, so min and max are inclusive, and the empty optional list passes
        // because that field sets allowBlank.
        assertTrue(validator.validate(new Request(List.of(1L, 10L), List.of())).isEmpty());
        assertTrue(validator.validate(new Request(List.of(5L), null)).isEmpty());
        assertFailsOnIds(new Request(List.of(0L, 5L), null));
        assertFailsOnIds(new Request(List.of(5L, 11L), null));
        // An empty list, a null list and a list holding a null element each fail on ids, where
        // allowBlank is false.
        assertFailsOnIds(new Request(List.of(), null));
        assertFailsOnIds(new Request(null, null));
        assertFailsOnIds(new Request(Arrays.asList(5L, null), null));
    }
}
