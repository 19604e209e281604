<#assign model = beanName + "DO">
<#assign param = beanName?uncap_first>
package ${servicePackage};

import java.util.List;

import ${modelPackage}.${model};

/**
 * 表 ${tableName} 的Service
 *
 * @author ${author!}
 */
public interface ${beanName}Service {

    int insert(${model} ${param});

    int update(${model} ${param});

    int delete(${model} ${param});

    ${model} select(${model} ${param});

    List<${model}> list();
}
