package com.example.admin.caipiao33.bean;

import java.io.Serializable;

/**
 * 分类列表（ClassificationRightAdapter）的一行；该适配器只按位置决定行的样式
 */
public class BeanClassification implements Serializable {
}
