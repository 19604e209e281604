<#assign model = beanName + "DO">
<#assign param = beanName?uncap_first>
<#assign dao = beanName + ((orm!"") == "mybatis_plus")?then("Mapper", "DAO")>
<#assign daoField = dao?uncap_first>
package ${servicePackage}.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import ${daoPackage}.${dao};
import ${modelPackage}.${model};
import ${servicePackage}.${beanName}Service;

/**
 * 表 ${tableName} 的Service实现
 *
 * @author ${author!}
 */
@Service
public class ${beanName}ServiceImpl implements ${beanName}Service {

    @Autowired
    private ${dao} ${daoField};

    @Override
    public int insert(${model} ${param}) {
        return ${daoField}.insert(${param});
    }

    @Override
    public int update(${model} ${param}) {
        return ${daoField}.update(${param});
    }

    @Override
    public int delete(${model} ${param}) {
        return ${daoField}.delete(${param});
    }

    @Override
    public ${model} select(${model} ${param}) {
        return ${daoField}.select(${param});
    }

    @Override
    public List<${model}> list() {
        return ${daoField}.list();
    }
}
