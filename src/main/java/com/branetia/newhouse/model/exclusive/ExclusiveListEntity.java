/*
 * Empty class with no fields or methods, so it carries no data of its own.
 */
package com.branetia.newhouse.model.exclusive;

public class ExclusiveListEntity {
}
