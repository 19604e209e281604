package ${modelPackage};

<#list importPackages as importPackage>
<#if importPackage??>
import ${importPackage};
</#if>
</#list>

/**
 * 表 ${tableName}
 *
 * @author ${author!}
 */
public class ${beanName}DO {
<#list beanAttributes as attr>

    /** ${attr.comment!} */
    private ${attr.javaType} ${attr.property};
</#list>
<#list beanAttributes as attr>

    public ${attr.javaType} get${attr.property?cap_first}() {
        return ${attr.property};
    }

    public void set${attr.property?cap_first}(${attr.javaType} ${attr.property}) {
        this.${attr.property} = ${attr.property};
    }
</#list>
}
