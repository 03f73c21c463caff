/*
 * Contract for stages that fill in an AppInfo and return it.
 */
package app.cache;

import app.model.AppInfo;

public interface AppProcessor
{
    AppInfo process(AppInfo app) throws Exception;
}
