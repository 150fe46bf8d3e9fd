/*
 * Static checks that throw hutool's ValidateException built from the given code when a condition
 * fails; the three-argument forms also pass one extra argument. checkErrors applies the same idea
 * to a Spring BindingResult.
 */
package cn.quamelin.app.core.util;

import cn.hutool.core.exceptions.ValidateException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.validation.BindingResult;

/*
* 验证相关，校验失败时抛出ValidateException
* */
public class ValidateUtils {

    /**
     * 常用快速方法
     * @param o
     * @param code
     */
    public static void notNull(Object o,String code){
        // A value whose toString is blank, such as "  ", fails just as null does.
        if (o==null || StringUtils.isBlank(o.toString())) {
            throw new ValidateException(code);
        }
    }
    public static void notNull(Object o,String code,String trans){
        if (o==null || StringUtils.isBlank(o.toString())) {
            throw new ValidateException(code,new Object[]{trans});
        }
    }

    public static void isTrue(boolean bl,String code){
        if (!bl) {
            throw new ValidateException(code);
        }
    }
    public static void isTrue(boolean bl,String code,String trans){
        if (!bl) {
            throw new ValidateException(code,new Object[]{trans});
        }
    }

    /**
     * 有校验错误时，以第一个错误信息抛出异常
     * @param res
     */
    public static void checkErrors(BindingResult res){
        if (res.hasErrors()) {
            // Only the first error's default message is passed, under the fixed code 50001.
            throw new ValidateException("50001",new Object[]{res.getAllErrors().get(0).getDefaultMessage()});
        }
    }
}
