<#assign model = beanName + "DO">
<#assign param = beanName?uncap_first>
<#assign service = param + "Service">
package ${controllerPackage};

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import ${modelPackage}.${model};
import ${servicePackage}.${beanName}Service;

/**
 * 表 ${tableName} 的Controller
 *
 * @author ${author!}
 */
@RestController
@RequestMapping("/${param}")
public class ${beanName}Controller {

    @Autowired
    private ${beanName}Service ${service};

    @PostMapping("/insert")
    public int insert(@RequestBody ${model} ${param}) {
        return ${service}.insert(${param});
    }

    @PostMapping("/update")
    public int update(@RequestBody ${model} ${param}) {
        return ${service}.update(${param});
    }

    @PostMapping("/delete")
    public int delete(@RequestBody ${model} ${param}) {
        return ${service}.delete(${param});
    }

    @PostMapping("/select")
    public ${model} select(@RequestBody ${model} ${param}) {
        return ${service}.select(${param});
    }

    @GetMapping("/list")
    public List<${model}> list() {
        return ${service}.list();
    }
}
