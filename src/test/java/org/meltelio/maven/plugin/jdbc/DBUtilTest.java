/*
 * Checks DBUtil's conversions without a database: type text to JdbcType to Java type, import
 * lookup, and snake_case names to camelCase.
 */
package org.meltelio.maven.plugin.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DBUtilTest {

    @Test
    public void mapsShowFieldsTypesToJdbcAndJavaTypes() {
        // Each row holds the input type, the expected JdbcType and the expected Java type; json
        // shows the VARCHAR fallback and text shows LONGVARCHAR still mapping to String.
        String[][] cases = {
                {"bigint(20) unsigned", "BIGINT", "Long"},
                {"decimal(10,2)", "DECIMAL", "BigDecimal"},
                {"datetime", "TIMESTAMP", "Date"},
                {"text", "LONGVARCHAR", "String"},
                {"json", "VARCHAR", "String"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], DBUtil.getJdbcType(c[0]));
            // The Java type check is fed the expected JdbcType rather than the computed one, so
            // the two mappings are tested independently.
            assertEquals(c[0], c[2], DBUtil.getJavaType(c[1]));
        }
        assertEquals("java.math.BigDecimal", DBUtil.getImportPackage("BigDecimal"));
        assertEquals("java.util.Date", DBUtil.getImportPackage("Date"));
        assertNull(DBUtil.getImportPackage("Long"));
    }

    @Test
    public void turnsColumnAndTableNamesIntoJavaNames() {
        assertEquals("userName", DBUtil.getProperty("user_name"));
        assertEquals("UserInfo", DBUtil.getTableBeanName("user_info", false));
        assertEquals("userInfo", DBUtil.getTableBeanName("user_info", true));
    }
}
