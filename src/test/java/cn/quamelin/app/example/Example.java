/*
 * Parses ids out of a map, validates them through a Spring binding result, then prints the
 * @Required level; the input makes validation fail so that the catch branch runs.
 */
package cn.quamelin.app.example;

import cn.hutool.core.exceptions.ValidateException;
import cn.quamelin.app.autoconfigure.validator.LongList;
import cn.quamelin.app.core.annotation.Required;
import cn.quamelin.app.core.annotation.RoleRequired;
import cn.quamelin.app.core.util.MapUtils;
import cn.quamelin.app.core.util.ValidateUtils;

import jakarta.validation.Validation;

import java.util.List;
import java.util.Map;

import org.springframework.validation.BindingResult;
import org.springframework.validation.DirectFieldBindingResult;
import org.springframework.validation.beanvalidation.SpringValidatorAdapter;

/**
 * Uses the library as a service would: reads a request map, validates the request bean and
 * reads the level that a controller method asks for. Run with: mvn -q test-compile exec:java
 */
public class Example {
    static class DeleteRequest {
        @LongList(min = 1, max = 100)
        List<Long> ids;
    }

    @RoleRequired
    public void delete() {
    }

    public static void main(String[] args) throws Exception {
        // "[3,200]" yields ids 3 and 200, and 200 exceeds max 100; page "1,234.6" reads as 1235.
        Map<String, Object> params = Map.of("ids", "[3,200]", "page", "1,234.6");
        DeleteRequest request = new DeleteRequest();
        // The list reader returns String elements, so each one is turned into a Long before the
        // bean is validated.
        request.ids = MapUtils.getListByMap(params, "ids").stream().map(o -> Long.valueOf(o.toString())).toList();
        System.out.println("ids=" + request.ids + ", page=" + MapUtils.getIntByMap(params, "page"));

        // DirectFieldBindingResult reads fields directly, so DeleteRequest needs no getters; the
        // adapter records each Jakarta violation as a field error on it.
        BindingResult result = new DirectFieldBindingResult(request, "request");
        new SpringValidatorAdapter(Validation.buildDefaultValidatorFactory().getValidator()).validate(request, result);
        try {
            ValidateUtils.checkErrors(result);
        } catch (ValidateException e) {
            // Only ids is constrained, so the first field error is on ids and carries the
            // @LongList message.
            System.out.println("checkErrors threw " + e.getMessage() + ": " + result.getFieldError().getField() + " " + result.getFieldError().getDefaultMessage());
        }

        // Follows @RoleRequired's annotation type to its @Required meta-annotation, the same
        // lookup the tests use.
        Required required = Example.class.getMethod("delete").getAnnotation(RoleRequired.class).annotationType().getAnnotation(Required.class);
        System.out.println("delete() needs level " + required.level());
    }
}
