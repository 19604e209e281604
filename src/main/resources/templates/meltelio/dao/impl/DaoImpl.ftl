<#assign model = beanName + "DO">
<#assign param = beanName?uncap_first>
package ${daoImplPackage};

import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import ${daoPackage}.${beanName}DAO;
import ${modelPackage}.${model};

/**
 * 表 ${tableName} 的DAO实现
 *
 * @author ${author!}
 */
@Repository
public class ${beanName}DAOImpl implements ${beanName}DAO {

    private static final String NAMESPACE = "${daoPackage}.${beanName}DAO.";

    @Autowired
    private SqlSession sqlSession;

    @Override
    public int insert(${model} ${param}) {
        return sqlSession.insert(NAMESPACE + "insert", ${param});
    }

    @Override
    public int update(${model} ${param}) {
        return sqlSession.update(NAMESPACE + "update", ${param});
    }

    @Override
    public int delete(${model} ${param}) {
        return sqlSession.delete(NAMESPACE + "delete", ${param});
    }

    @Override
    public ${model} select(${model} ${param}) {
        return sqlSession.selectOne(NAMESPACE + "select", ${param});
    }

    @Override
    public List<${model}> list() {
        return sqlSession.selectList(NAMESPACE + "list");
    }
}
