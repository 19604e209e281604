<#assign mybatisPlus = (orm!"") == "mybatis_plus">
<#assign model = beanName + "DO">
<#assign param = beanName?uncap_first>
package ${daoPackage};

import java.util.List;

<#if mybatisPlus>
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
</#if>
import ${modelPackage}.${model};

/**
 * 表 ${tableName} 的DAO
 *
 * @author ${author!}
 */
public interface ${beanName}<#if mybatisPlus>Mapper extends BaseMapper<${model}><#else>DAO</#if> {

    int insert(${model} ${param});

    int update(${model} ${param});

    int delete(${model} ${param});

    ${model} select(${model} ${param});

    List<${model}> list();
}
