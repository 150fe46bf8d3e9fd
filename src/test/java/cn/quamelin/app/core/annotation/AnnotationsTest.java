/*
 * Checks that the permission and logging annotations keep their values at runtime, reading
 * permission levels the way a caller would, through the @Required meta-annotation.
 */
package cn.quamelin.app.core.annotation;

import cn.quamelin.app.core.enumeration.UserLevel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AnnotationsTest {

    @RoleRequired
    void user() {
    }

    @SuperAdminRequired
    void superAdmin() {
    }

    @Logger(module = "user", apiName = "delete")
    void logged() {
    }

    // 调用方的权限检查：找到方法上带@Required的注解，读出其级别
    private static UserLevel levelOf(String name) throws Exception {
        // Each annotation's own type is checked for @Required, so @RoleRequired and
        // @SuperAdminRequired resolve to their levels without being named here.
        for (Annotation a : AnnotationsTest.class.getDeclaredMethod(name).getAnnotations()) {
            Required required = a.annotationType().getAnnotation(Required.class);
            if (required != null) {
                return required.level();
            }
        }
        // Null means no annotation on the method carries @Required.
        return null;
    }

    @Test
    void methodAnnotationsCarryTheirValues() throws Exception {
        assertEquals(UserLevel.USER, levelOf("user"));
        assertEquals(UserLevel.SUPERADMIN, levelOf("superAdmin"));
        Method logged = AnnotationsTest.class.getDeclaredMethod("logged");
        assertEquals("user", logged.getAnnotation(Logger.class).module());
        assertEquals("delete", logged.getAnnotation(Logger.class).apiName());
    }
}
