package cn.dalnozo;

/**
 * api.php/Verify/index 的返回, 与 User/passedit 的同为 {code, msg}: code 为 1 时验证码已发到该手机
 */
public class VerifyBeanRes extends ForgetPasswordBeanRes {
}
